/*
 * Declares no members, so implementing it adds no methods or behaviour.
 */
package com.payu.ui.view.fragments;

public interface FragmentMarker {
}
