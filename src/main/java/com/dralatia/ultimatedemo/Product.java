/*
 * Data holder for a product: name, category and description, integer rate, quantity and total, and
 * a selected flag that starts false. The constructor takes quantity before rate, and total is
 * stored as given rather than computed.
 */
package com.dralatia.ultimatedemo;

public class Product {
    public String name, category, description;
    public int rate, quantity, total;
    public boolean selected;

    public Product(String name, String category, String description, int quantity, int rate, int total) {
        this.name = name;
        this.category = category;
        this.description = description;
        this.quantity=quantity;
        this.rate=rate;
        this.total=total;
    }
    public int getQuantity() {
        return quantity;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public int getRate() {
        return rate;
    }
    public boolean isSelected() {
        return selected;
    }
}
