/*
 * Immutable value for one home-screen tile, built in code rather than from JSON. The constructor
 * fixes all five values and only getters follow, so a tile that must change is replaced by a new
 * GridModel. Argument order matters, because image, backgroundColor, padding and itemID are all
 * ints the compiler cannot tell apart.
 */
package com.tornevo.core.model;

/**
 * One home tile: a label, an icon drawable, a background drawable, the icon's side padding in
 * pixels and the id that picks the screen the tile opens.
 */
public class GridModel {

    private String name;
    private int image;
    private int backgroundColor;
    private int padding;
    private int itemID;

    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getItemID() {
        return itemID;
    }
}
