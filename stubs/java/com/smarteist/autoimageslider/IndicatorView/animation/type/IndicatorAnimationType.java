// Stand-in for smarteist's autoimageslider (not the real library): written from this app's
// callers. How the page dots of a SliderView change; the stand-in's dots change colour.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Only WORM; the real enum has many more.
 */
public enum IndicatorAnimationType {
    WORM
}
