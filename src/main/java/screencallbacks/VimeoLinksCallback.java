/*
 * Requests Vimeo URLs for a record and receives that record's links in one of two forms.
 */
package screencallbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import java.util.List;

/**
 * Callbacks that MaterialAdapter and VimeoVideoViewModel send to LiveClassesFragment, LiveClassesFragment3, RecordedVideosFragment and others.
 */
public interface VimeoLinksCallback extends BaseScreenCallback {
    void fetchVimeoUrls(AllRecordModel model);
    /**
     * Overloads are picked at compile time by the second argument's static type, so a bare null
     * there fails to compile as ambiguous.
     */
    void setVideoLinks(AllRecordModel model, List<Progressive> progressive);
    void setVideoLinks(AllRecordModel model, com.tornevo.core.model.Request request);
}
