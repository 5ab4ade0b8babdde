/*
 * Adds reading and link-free sharing of news items to the course sharing callbacks a screen
 * implements.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TrendingNew;

public interface NewsActionListener extends screencallbacks.CourseShareHandler {
    void readNow(TrendingNew trendingNew);
    void shareWithoutLinkNews(TrendingNew trendingNew);

}
