/*
 * Holds a city name whose toString() returns it unchanged, so a list adapter shows the plain title
 * and a search filters on it.
 */
package model;

/**
 * One city of the picker. The title is shown as written, and the picker's search matches it.
 */
public class CityItem {
    private String title;

    public CityItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
