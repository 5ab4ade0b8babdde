/*
 * Holds one concept entry, like AllConceptModel, but Gson maps it from the keys conceptid,
 * conceptname and conceptlogo. For the name and logo fields, these keys differ from the field
 * names. Values are set only in the constructor and are read back through the getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class AllConceptYoutubeClassModel {
    @SerializedName("conceptid")
    private String conceptid;
    @SerializedName("conceptname")
    private String concept_name;
    @SerializedName("conceptlogo")
    private String concept_logo;

    public AllConceptYoutubeClassModel(String conceptid, String concept_name, String concept_logo){
        this.conceptid = conceptid;
        this.concept_name = concept_name;
        this.concept_logo = concept_logo;
    }

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConcept_logo() {
        return concept_logo;
    }
}
