/*
 * Immutable corner choice; RoundCornersTransformation asks topOnly() when drawing and also puts it
 * in its cache key, so the two shapes are cached apart.
 */
package com.ixvera.cwt.utils;

/**
 * Which corners RoundCornersTransformation rounds: TOP (1) only the two top ones, ALL (any other
 * value) all four.
 */
public class DrawTopCornerImage {

    public static final int TOP = 1;
    private final int corners;

    public DrawTopCornerImage(int corners) {
        this.corners = corners;
    }

    public boolean topOnly() {
        return corners == TOP;
    }
}
