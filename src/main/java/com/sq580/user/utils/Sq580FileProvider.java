/*
 * Adds nothing to AndroidX FileProvider; it only gives the provider its own class name.
 */
package com.sq580.user.utils;

import androidx.core.content.FileProvider;

public class Sq580FileProvider extends FileProvider {
}
