package com.raltelor.wormatezonemaster;

/**
 * Platform callbacks the game uses for ads and opening links.
 */
public interface IActivityRequestHandler {



    /**
     * Opens a link outside the game through the platform.
     */
    public void OpenLink();

    /**
     * show or hide the banner ad
     */
    public void showAds(boolean show);

    /**
     *  show the Interstitial Ad
     */
    public void showInter();


}
