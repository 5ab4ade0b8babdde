/*
 * Scrolls the owner's nested scroll view vertically to each animated value of a ValueAnimator, so
 * an animator can drive a smooth scroll. The animated value must be an Int or the cast throws.
 */
package com.tornevo.core.fragment

import android.animation.ValueAnimator

class ScrollAnimationListener : ValueAnimator.AnimatorUpdateListener {
    val owner: MarketFragmentFinance
    /**
     * Every value, including ones not listed in the when, produces the same scroll.
     */
    val mode: Int
    constructor(owner: MarketFragmentFinance, property: Int) {
        this.owner = owner
        this.mode = property
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode) {
            0 -> {
                owner.binding.nestedScroll.scrollTo(0, animation.animatedValue as Int)
            }
            1 -> {
                owner.binding.nestedScroll.scrollTo(0, animation.animatedValue as Int)
            }
            else -> {
                owner.binding.nestedScroll.scrollTo(0, animation.animatedValue as Int)
            }
        }
    }
}
