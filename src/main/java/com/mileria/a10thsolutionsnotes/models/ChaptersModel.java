/*
 * Mutable string record for one chapter entry with five fields. The constructor takes its
 * arguments in the order id, unit, chap, bookID, pdf, which is not the alphabetical order of the
 * getters and setters. Every argument is a String, so a call with two values swapped still
 * compiles and simply stores them in the wrong fields.
 */
package com.mileria.a10thsolutionsnotes.models;

public class ChaptersModel {
    String id,
            unit,
            chap,
            bookID,
            pdf;

    public ChaptersModel(String id, String unit, String chap, String bookID, String pdf) {
        this.id = id;
        this.unit = unit;
        this.chap = chap;
        this.bookID = bookID;
        this.pdf = pdf;
    }

    public String getBookID() {
        return bookID;
    }

    public String getChap() {
        return chap;
    }

    public String getId() {
        return id;
    }

    public String getPdf() {
        return pdf;
    }

    public String getUnit() {
        return unit;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public void setChap(String chap) {
        this.chap = chap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Leaves all five fields null until the setters assign them.
     */
    public ChaptersModel() {
    }
}
