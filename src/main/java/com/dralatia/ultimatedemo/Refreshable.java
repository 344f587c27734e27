/*
 * Declares one method, refresh, with no arguments and no result, for classes to implement.
 */
package com.dralatia.ultimatedemo;

public interface Refreshable {

    public abstract void refresh();
}
