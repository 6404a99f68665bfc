/*
 * Gson fills these package-private fields by reflection, for the SubjectiveModel subclass too; a
 * key missing from the JSON leaves its field null.
 */
package com.mileria.a10thsolutionsnotes.models;

/**
 * One subject of the notes section, read by Gson from the API's JSON by field name.
 */
public class SubModel {
    String id, name, image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
