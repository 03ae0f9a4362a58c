/*
 * Hook that takes a report's JSON text and returns replacement text; DefaultSender uses a
 * non-empty result as the request body.
 */
package org.acra.sender;

public interface ReportModifier {
    String doModifyEntity(String reportBody);
}
