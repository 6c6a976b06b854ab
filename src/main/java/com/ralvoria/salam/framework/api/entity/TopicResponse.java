/*
 * Wraps one page of topics: a list of Topic objects and an inner Pagination holding a count and a
 * page size.
 */
package com.ralvoria.salam.framework.api.entity;

import java.util.List;

public class TopicResponse {
    private Pagination pagination;
    private List<Topic> topics;

    public Pagination getPagination() {
        return pagination;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing TopicResponse. count is
     * held as a String, while pageSize is an int.
     */
    class Pagination {
        private String count;
        private int pageSize;

        public String getCount() {
            return count;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
