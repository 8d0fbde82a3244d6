/*
 * A parsed list of channels in server order, each read-only. An infoFlag of 1 asks for the payer's
 * details first. baselogo is text and must be Base64-decoded into image bytes before it can be
 * shown.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

/**
 * The payment channels a deposit can go through.
 */
public class TransPaymentChannelResponseBean {

    private List<channelList> channelList;

    public List<channelList> getChannelList() {
        return channelList;
    }

    /**
     * One channel: its name, whether the payer's details are asked first (infoFlag 1), and its
     * logo as Base64 image bytes.
     */
    public static class channelList {
        private String name;
        private int infoFlag;
        private String baselogo;

        public String getName() {
            return name;
        }

        public int getInfoFlag() {
            return infoFlag;
        }

        public String getBaselogo() {
            return baselogo;
        }
    }
}
