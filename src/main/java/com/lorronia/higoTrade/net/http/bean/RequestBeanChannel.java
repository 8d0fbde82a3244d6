/*
 * Mutable holder for a channel request: an int type, a demo id and a channel name, filled through
 * setters after the default constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestBeanChannel {

    /**
     * Reads 0 until setType is called, because it is a primitive int.
     */
    private int type;
    private String demo_id;
    private String channel;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDemo_id() {
        return demo_id;
    }

    public void setDemo_id(String demo_id) {
        this.demo_id = demo_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
