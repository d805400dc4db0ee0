/*
 * Application subclass whose onCreate only performs the platform's default setup.
 */
package com.lanritra.julewl;

import android.app.Application;

public class CsdkApplication extends Application{


    @Override
    public void onCreate(){
        super.onCreate();
    }

}
