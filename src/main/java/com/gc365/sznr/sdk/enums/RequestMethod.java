package com.gc365.sznr.sdk.enums;

/**
 * HTTP method of a request; every call posts its parameter object.
 */
public enum RequestMethod {
    POST
}
