/*
 * Holds one fixed entry of the tools list, built in code and never parsed from JSON. All three
 * values are final, so an entry cannot change once made.
 */
package com.tornevo.core.model;

/**
 * One entry of the tools list: an icon, a title and whether the entry shows a toggle switch.
 */
public class ToolsItem {

    private final int imageId;
    private final String title;
    private final boolean toggle;

    public ToolsItem(int imageId, String title, boolean toggle) {
        this.imageId = imageId;
        this.title = title;
        this.toggle = toggle;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isToggle() {
        return toggle;
    }
}
