/*
 * Function implementation whose apply method picks one conversion by kind: display and URL strings
 * for NewStreamingActivity, quality, URL, exam and teacher names read from model objects,
 * capitalising a word, HLS resolution, or a Logger transform. The raw Function type means each
 * caller must pass the input type its kind expects, or the cast throws ClassCastException.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.videocaching.Logger;

import callbacks.ItemClickCallback;

import java.util.function.Function;

public final class FunctionMapper implements Function {
    public final int kind;

    public FunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        switch (kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        // Kinds 0 to 7 are handled explicitly; 8 and any other value go to Logger.transform with a
        // String input.
        switch (kind) {
            case 0:
                QualityProperty qualityProperty = QualityProperty.QUALITY;
                return NewStreamingActivity.toDisplayString(obj);
            case 1:
                UrlProperty urlProperty = UrlProperty.URL;
                return NewStreamingActivity.toUrlString(obj);
            case 2:
                return ((CustomQualityModel) obj).getQuality();
            case 3:
                return ((CustomQualityModel) obj).getUrl();
            case 4:
                return ((DoubtExamDataModel) obj).getExamName();
            case 5:
                return ((TeacherModel) obj).getName();
            case 6:
                // Capitalises the first character and lowercases the rest, so "hELLO" becomes
                // "Hello"; an empty string makes substring(0, 1) throw.
                String str = (String) obj;
                return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
            case 7:
                return ((HlsQualityModel) obj).getRes();
            default:
                return Logger.transform((String) obj);
        }
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        switch (kind) {
            default:
                return Function.super.compose(function);
        }
    }

    /**
     * Only kind is kept; the callback argument is not stored.
     */
    public FunctionMapper(ItemClickCallback itemClickCallback, int kind) {
        this.kind = kind;
    }
}
