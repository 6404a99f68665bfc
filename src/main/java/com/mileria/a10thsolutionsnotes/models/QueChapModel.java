/*
 * Mutable record of one question chapter holding id, chapName and subID strings. Values are stored
 * as given and read back unchanged; SubChapActivity keeps a list of these records in its chapters
 * field.
 */
package com.mileria.a10thsolutionsnotes.models;

public class QueChapModel {
    String id, chapName, subID;

    public QueChapModel(String id, String chapName, String subID) {
        this.id = id;
        this.chapName = chapName;
        this.subID = subID;
    }


    public String getChapName() {
        return chapName;
    }

    public String getId() {
        return id;
    }

    public String getSubID() {
        return subID;
    }

    public void setChapName(String chapName) {
        this.chapName = chapName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public QueChapModel() {
    }


}
