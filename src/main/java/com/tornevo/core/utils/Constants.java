package com.tornevo.core.utils;

import flags.BuildFlags;

public abstract class Constants {

    public static final String DEFAULT_TEXT = BuildFlags.DEFAULT_TEXT;
}
