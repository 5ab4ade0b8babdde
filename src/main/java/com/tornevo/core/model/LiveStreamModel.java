/*
 * Pairs a stream quality label with a path that Gson maps from JSON. It is Serializable, so Java
 * serialization can write it with its raw path.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveStreamModel implements Serializable {

    @SerializedName("path")
    private String path;

    @SerializedName("quality")
    private String quality;

    /**
     * Takes quality first and path second, the reverse of the field order.
     */
    public LiveStreamModel(String quality, String path) {
        super();
        this.quality = quality;
        this.path = path;
    }

    public String getPath(){
        // Returns path passed through LinkDecoder.decode, not the stored raw value.
        return LinkDecoder.decode(this.path);
    }

    public String getQuality(){
        return this.quality;
    }

    /**
     * Stores the raw value; getPath and toString decode it again on every use.
     */
    public void setPath(String path){
        this.path = path;
    }

    public void setQuality(String quality){
        this.quality = quality;
    }


    @Override
    public String toString(){
        // Shows the LinkDecoder.decode form of path, matching getPath.
        return "LiveStreamModel{"+
            "quality='"+quality+'\''+
            ", path='"+ LinkDecoder.decode(path) +'\''+
            "}";
    }
}
