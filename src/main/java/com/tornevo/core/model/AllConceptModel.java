/*
 * Holds one concept entry that Gson reads from JSON, using the SerializedName tags to map the keys
 * conceptid, concept_name and concept_logo onto the fields. Values are set only through the
 * constructor and are read back through the getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class AllConceptModel {
    @SerializedName("conceptid")
    private String conceptid;
    @SerializedName("concept_name")
    private String concept_name;
    @SerializedName("concept_logo")
    private String concept_logo;

    public AllConceptModel(String conceptid, String concept_name, String concept_logo){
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
