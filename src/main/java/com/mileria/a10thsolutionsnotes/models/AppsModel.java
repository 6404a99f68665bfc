/*
 * Gson fills the package-private fields by reflection, and the getters return them as read; a key
 * missing from the JSON leaves its field null.
 */
package com.mileria.a10thsolutionsnotes.models;

/**
 * One app of the more-apps list, read by Gson from the API's JSON by field name.
 */
public class AppsModel {
    String name, icon, link;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
