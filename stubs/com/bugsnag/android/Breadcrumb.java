// Stand-in for Bugsnag (not served here): one breadcrumb left with the client, kept in memory.
package com.bugsnag.android;

import java.util.Date;
import java.util.Map;

public class Breadcrumb {
    private final String message;
    private final BreadcrumbType type;
    private final Map<String, Object> metadata;
    private final Date timestamp = new Date();

    Breadcrumb(String message, BreadcrumbType type, Map<String, Object> metadata) {
        this.message = message;
        this.type = type;
        this.metadata = metadata;
    }

    public String getMessage() {
        return message;
    }

    public BreadcrumbType getType() {
        return type;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
