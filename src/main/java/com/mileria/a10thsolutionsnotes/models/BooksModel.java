/*
 * Mutable holder for one book entry: the id, book, cover and subID strings are copied in by the
 * four-argument constructor or set one by one, and returned unchanged by the getters. No field is
 * checked, so nulls pass straight through.
 */
package com.mileria.a10thsolutionsnotes.models;

public class BooksModel {
    String id, book, cover, subID;

    public BooksModel(String id, String book, String cover, String subID) {
        this.id = id;
        this.book = book;
        this.cover = cover;
        this.subID = subID;
    }

    public String getBook() {
        return book;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getSubID() {
        return subID;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public BooksModel() {
    }
}
