package com.lanritra.basicprj.bean;

/** Stand-in for the aggregation framework's pay request; amount in yuan. */
public class PayOrderInfoBean {
    private double amount;
    private String productId, productName, productDesc, playerName, playerLevel, playerCode;

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getPlayerName() { return playerName; }
    public void setPlayerName(String playerName) { this.playerName = playerName; }
    public String getPlayerLevel() { return playerLevel; }
    public void setPlayerLevel(String playerLevel) { this.playerLevel = playerLevel; }
    public String getPlayerCode() { return playerCode; }
    public void setPlayerCode(String playerCode) { this.playerCode = playerCode; }
}
