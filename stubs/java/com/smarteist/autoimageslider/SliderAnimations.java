// Stand-in for smarteist's autoimageslider (not the real library): written from this app's
// callers. How a SliderView moves from one page to the next; the plain slide is the only one used.
package com.smarteist.autoimageslider;

/**
 * Only one value; the real enum lists many more transformations.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
