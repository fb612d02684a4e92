/*
 * Declares AlertsHolder, an empty final class with no fields or methods.
 */
package com.raldevex.lijnctrl.alerts;

public final class AlertsHolder {
}
