package com.sq580.user.listener;

import com.sq580.user.entity.healtharchive.ArchiveArea;

public interface IArchiveAreaListener {
    /**
     * Gives all three chosen levels in one call: province, then city, then district.
     */
    void onArchiveArea(ArchiveArea province, ArchiveArea city, ArchiveArea district);
}
