/*
 * Nested, immutable report: a list of products, each a name paired with three long counters. Every
 * field is public final and is set only by a constructor.
 */
package com.drateria.sdk.internal.licensing.ws.model;

import java.util.List;

/**
 * Usage counts per licensed product, sent to the licensing service.
 */
public class LicenseReportRequest {
    public final List<LicenseProductReport> products;

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in the report.
     */
    public LicenseReportRequest(List<LicenseProductReport> products) {
        this.products = products;
    }

    public static class LicenseProductReport {
        public final String name;
        public final OperationsReport operations;

        public LicenseProductReport(String name, OperationsReport operations) {
            this.name = name;
            this.operations = operations;
        }

        public static class OperationsReport {
            public final long export;
            public final long enroll;
            public final long match;

            /**
             * The counters are positional longs in the order export, enroll, match, so swapping
             * two of them still compiles.
             */
            public OperationsReport(long export, long enroll, long match) {
                this.export = export;
                this.enroll = enroll;
                this.match = match;
            }
        }
    }
}
