package com.bralanix.widgets.upgrade;

import androidx.core.content.FileProvider;

/**
 * <pre>
 *  @Description: 升级库文件分享
 * </pre>
 */
public class VersionFileProvider extends FileProvider {}
