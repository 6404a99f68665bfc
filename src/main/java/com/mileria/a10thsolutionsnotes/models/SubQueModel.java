/*
 * Mutable record of one question with its detailed answer and the chapID it belongs to. The share
 * handlers read question and detailAns, and QueDetailActivity matches bookmarks on the pair id and
 * chapID.
 */
package com.mileria.a10thsolutionsnotes.models;

public class SubQueModel {
    /**
     * Gson serializes these objects into the saved bookmark JSON under their field names by
     * default, so renaming a field would stop older saved entries from filling it.
     */
    String id, question, detailAns, chapID;

    public SubQueModel(String id, String question, String detailAns, String chapID) {
        this.id = id;
        this.question = question;
        this.detailAns = detailAns;
        this.chapID = chapID;
    }

    public String getChapID() {
        return chapID;
    }

    public String getDetailAns() {
        return detailAns;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public void setChapID(String chapID) {
        this.chapID = chapID;
    }

    public void setDetailAns(String detailAns) {
        this.detailAns = detailAns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public SubQueModel() {
    }


}
