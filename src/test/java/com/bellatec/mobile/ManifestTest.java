/*
 * Looks up two app permissions through the Robolectric PackageManager and checks that each is
 * registered under its own name, owned by the app's package and granted only at signature
 * protection level.
 */
package com.bellatec.mobile;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void declaresBothPermissionsAtSignatureLevel() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.PushHandlerActivity}) {
            // getPermissionInfo throws NameNotFoundException for an undeclared permission, which
            // fails the test before any assertion.
            PermissionInfo info = packageManager.getPermissionInfo(name, 0);
            assertEquals(name, info.name);
            assertEquals("com.bellatec.mobile", info.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        }
    }
}
