/*
 * Empty interface that declares no methods, so implementing it needs no code.
 */
package com.mivorio.dev318637.app302122;

public interface MarkerInterface {
}
