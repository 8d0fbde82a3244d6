/*
 * A parsed page of messages with the total page count. id, both texts and readStatus come from the
 * server. readStatus also has a setter, so a row can be marked read (1) in memory, while
 * RequestReadBean carries the same long id to the server. isShow and isRefresh start false on
 * every parsed row and change only through their setters.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

/**
 * One page of the user's feedback or complaint messages, newest first, and the number of pages.
 */
public class TrasnFeedBackListResponseBean {

    private List<feedbackList> feedbackList;
    private int pages;

    public List<feedbackList> getFeedbackList() {
        return feedbackList;
    }

    public int getPages() {
        return pages;
    }

    /**
     * A message the user left and the service's reply (null until the service replies). readStatus
     * 1 means the user has read the reply. show (the row is open) and refresh (the entry box above
     * the list is to be cleared) are kept by the screens only.
     */
    public static class feedbackList {
        private long id;
        private String leaveContent;
        /**
         * Null until the service replies, so check it before showing a reply.
         */
        private String replyContent;
        private int readStatus;
        private boolean isShow;
        private boolean isRefresh;

        public long getId() {
            return id;
        }

        public String getLeaveContent() {
            return leaveContent;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isRefresh() {
            return isRefresh;
        }

        public void setRefresh(boolean refresh) {
            isRefresh = refresh;
        }
    }
}
