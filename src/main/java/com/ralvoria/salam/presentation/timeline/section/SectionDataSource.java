/*
 * Read-only access to timeline sections and their subsections, by section id and optionally by
 * language code.
 */
package com.ralvoria.salam.presentation.timeline.section;

import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;

import java.util.List;

public interface SectionDataSource {
    List<TimelineSubsectionItem> getSubsectionsByLanguage(int index, String lang);
    List<TimelineSubsectionItem> getSubsections(int index);
    TimelineItem getTimeline(int id);
}
