package com.tornevo.core.utils;

import buildinfo.BuildFlags;

public abstract class Constants {

    public static final String DEFAULT_TEXT = BuildFlags.DEFAULT_TEXT;
}
