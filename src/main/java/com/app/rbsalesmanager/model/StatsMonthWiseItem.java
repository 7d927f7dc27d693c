package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Leads per month and source ("monthly_wise"). Each source list holds one count per month of
 * monthsName, as text; the keys follow the "cat_" lists of StatsCategoryWiseItem.
 */
public class StatsMonthWiseItem implements Serializable {

    @SerializedName("months_name")
    private ArrayList<String> monthsName = new ArrayList<>();
    @SerializedName("month_cc")
    private ArrayList<String> monthCostCalculatorList = new ArrayList<>();
    @SerializedName("month_cc_app")
    private ArrayList<String> monthCostCalculatorAppList = new ArrayList<>();
    @SerializedName("month_manual")
    private ArrayList<String> monthManualList = new ArrayList<>();
    @SerializedName("month_call")
    private ArrayList<String> monthCallList = new ArrayList<>();
    @SerializedName("month_webchat")
    private ArrayList<String> monthWebChatList = new ArrayList<>();
    @SerializedName("month_mobilechat")
    private ArrayList<String> monthMobileChatList = new ArrayList<>();
    @SerializedName("month_whatsapp")
    private ArrayList<String> monthWhatsappList = new ArrayList<>();
    @SerializedName("month_walkin")
    private ArrayList<String> monthWalkinList = new ArrayList<>();

    public ArrayList<String> getMonthsName() {
        return monthsName;
    }

    public ArrayList<String> getMonthCostCalculatorList() {
        return monthCostCalculatorList;
    }

    public ArrayList<String> getMonthCostCalculatorAppList() {
        return monthCostCalculatorAppList;
    }

    public ArrayList<String> getMonthManualList() {
        return monthManualList;
    }

    public ArrayList<String> getMonthCallList() {
        return monthCallList;
    }

    public ArrayList<String> getMonthWebChatList() {
        return monthWebChatList;
    }

    public ArrayList<String> getMonthMobileChatList() {
        return monthMobileChatList;
    }

    public ArrayList<String> getMonthWhatsappList() {
        return monthWhatsappList;
    }

    public ArrayList<String> getMonthWalkinList() {
        return monthWalkinList;
    }
}
