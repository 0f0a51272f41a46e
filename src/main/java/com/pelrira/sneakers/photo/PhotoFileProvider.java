/*
 * Empty FileProvider subclass; all content-URI file sharing is inherited unchanged.
 */
package com.pelrira.sneakers.photo;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {

}
