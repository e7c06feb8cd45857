// Stand-in for Bugsnag (not served here): the kinds of breadcrumb.
package com.bugsnag.android;

public enum BreadcrumbType {
    ERROR, LOG, MANUAL, NAVIGATION, PROCESS, REQUEST, STATE, USER
}
