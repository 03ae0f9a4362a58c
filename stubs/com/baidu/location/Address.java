// Stand-in for the Baidu location SDK, which no registry serves: the address of a BDLocation.
package com.baidu.location;

public class Address {
    /** The whole address as one line, "" when unknown. */
    public final String address;

    public Address() {
        this("");
    }

    public Address(String address) {
        this.address = address;
    }
}
