/*
 * Holds five lists of strings that Gson fills from the JSON keys "category", "cat_cc",
 * "cat_cc_app", "cat_walkin" and "cat_manual", with one getter and one setter per list. Each list
 * starts empty, so a missing key gives an empty list, while an explicit JSON null replaces it with
 * null.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StatsCategoryWiseItem implements Serializable
{
    @SerializedName("category")
    private ArrayList<String> categoryList=new ArrayList<>();

    @SerializedName("cat_cc")
    private ArrayList<String> catCostCalculatorList=new ArrayList<>();


    @SerializedName("cat_cc_app")
    private ArrayList<String> catCostCalculatorAppList=new ArrayList<>();

    public ArrayList<String> getCatCostCalculatorAppList() {
        return catCostCalculatorAppList;
    }

    public void setCatCostCalculatorAppList(ArrayList<String> catCostCalculatorAppList) {
        this.catCostCalculatorAppList = catCostCalculatorAppList;
    }

    /**
     * This getter sits above the field it returns; Java lets methods use fields declared later in
     * the class, so the order has no effect.
     */
    public ArrayList<String> getCatWalkinList() {
        return catWalkinList;
    }

    public void setCatWalkinList(ArrayList<String> catWalkinList) {
        this.catWalkinList = catWalkinList;
    }

    @SerializedName("cat_walkin")
    private ArrayList<String> catWalkinList=new ArrayList<>();


    @SerializedName("cat_manual")
    private ArrayList<String> catManualList=new ArrayList<>();

    /**
     * Getters return the stored list itself, so changes made by the caller alter this object.
     */
    public ArrayList<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<String> categoryList) {
        this.categoryList = categoryList;
    }

    public ArrayList<String> getCatCostCalculatorList() {
        return catCostCalculatorList;
    }

    public void setCatCostCalculatorList(ArrayList<String> catCostCalculatorList) {
        this.catCostCalculatorList = catCostCalculatorList;
    }

    public ArrayList<String> getCatManualList() {
        return catManualList;
    }

    public void setCatManualList(ArrayList<String> catManualList) {
        this.catManualList = catManualList;
    }
}
