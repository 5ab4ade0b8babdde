/*
 * Callback that receives the HLS quality option the user picked.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.HlsQualityModel;

public interface HlsQualityClickListener {
    void qualityButtonOnClick(HlsQualityModel hlsQualityModel);
}
