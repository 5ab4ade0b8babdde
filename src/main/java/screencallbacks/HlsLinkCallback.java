/*
 * showPopup offers the list of HLS qualities; qualityButtonOnClick receives the one picked.
 */
package screencallbacks;

import com.tornevo.core.model.HlsQualityModel;
import java.util.List;

/**
 * Callbacks that VideoRecordViewModel sends to ItemAdapter, MaterialAdapter, VideoRecordAdapter and VideoRedirectActivity.
 */
public interface HlsLinkCallback {
    void qualityButtonOnClick(HlsQualityModel qualityModel);
    void showPopup(List<HlsQualityModel> data);
}
