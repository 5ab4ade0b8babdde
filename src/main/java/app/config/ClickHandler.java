/*
 * One-method callback; the position arrives as text, so receivers parse it themselves.
 */
package app.config;

/**
 * Told which option of a live poll or quiz the user picked: its position, as text, and the
 * option's text.
 */
public interface ClickHandler {
    void onOptionSelected(String position, String optionText);
}
