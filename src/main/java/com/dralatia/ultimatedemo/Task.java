package com.dralatia.ultimatedemo;

/**
 * Single-method callback interface; execute takes no arguments and returns nothing.
 */
public interface Task {

    void execute();

}
