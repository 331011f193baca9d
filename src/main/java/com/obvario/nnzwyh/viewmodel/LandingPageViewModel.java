/*
 * Adds nothing to ApplyViewModel and inherits its apply, link and pay requests.
 */
package com.obvario.nnzwyh.viewmodel;

public final class LandingPageViewModel extends ApplyViewModel {


}
