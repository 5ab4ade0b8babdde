/*
 * Describes one channel video entry: kind and etag strings plus nested id and snippet objects,
 * each with a getter and a setter.
 */
package com.tornevo.core.model;

public class YoutubeChannelVideoItemModel {

    private String kind;
    private String etag;
    private YoutubeChannelVideoIdModel id;
    private YoutubeChannelVideoSnippetModel snippet;

    public String getEtag() {
        return etag;
    }

    public YoutubeChannelVideoIdModel getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return snippet;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setId(YoutubeChannelVideoIdModel id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Stores the reference as given, under the field name snippet.
     */
    public void setYoutubeChannelVideoSnippetModel(YoutubeChannelVideoSnippetModel snippet) {
        this.snippet = snippet;
    }

    @Override
    public String toString() {
        return "YoutubeChannelVideoItemModel{" +
                "kind='" + kind + '\'' +
                ", etag='" + etag + '\'' +
                ", id=" + id +
                ", youtubeChannelVideoSnippetModel=" + snippet +
                '}';
    }

}
