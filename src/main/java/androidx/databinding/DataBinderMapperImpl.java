/*
 * Builds the app-wide data binding mapper by registering one generated mapper for the data binding
 * library's base adapters and one for each app module with the merged mapper it extends. All of
 * the work happens in the constructor, which performs no layout lookups itself.
 */
package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler generates for an app: DataBindingUtil loads
 * it and it hands each layout to the mapper of the module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create this mapper. A module whose
   * layouts use data binding needs a line here, or its mapper is never registered with this one.
   * Several of these mappers, such as base adapters, are also returned by the event module's
   * collectDependencies, so the same mapper class can reach the merged mapper by two routes.
   */
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.bralanix.wewidgets.DataBinderMapperImpl());
    addMapper(new com.bralanix.widgets.DataBinderMapperImpl());
    addMapper(new com.bralanix.appkit.DataBinderMapperImpl());
    addMapper(new com.bralanix.company.DataBinderMapperImpl());
    addMapper(new com.bralanix.location.DataBinderMapperImpl());
    addMapper(new com.bralanix.building.DataBinderMapperImpl());
    addMapper(new com.app.book.DataBinderMapperImpl());
    addMapper(new com.bralanix.guest.DataBinderMapperImpl());
    addMapper(new com.ww.tars.core.DataBinderMapperImpl());
    addMapper(new com.ww.viewer.DataBinderMapperImpl());
    addMapper(new com.bralanix.h5miniapp.DataBinderMapperImpl());
    addMapper(new com.app.login.DataBinderMapperImpl());
    addMapper(new com.bralanix.homepage.DataBinderMapperImpl());
    addMapper(new com.bralanix.banner.DataBinderMapperImpl());
    addMapper(new com.bralanix.discover.DataBinderMapperImpl());
    addMapper(new com.bralanix.community.DataBinderMapperImpl());
    addMapper(new com.bralanix.announcement.DataBinderMapperImpl());
    addMapper(new com.bralanix.me.DataBinderMapperImpl());
    addMapper(new com.bralanix.membertype.DataBinderMapperImpl());
    addMapper(new com.bralanix.sharing.DataBinderMapperImpl());
    addMapper(new com.bralanix.vr.DataBinderMapperImpl());
    addMapper(new com.bralanix.setting.DataBinderMapperImpl());
    addMapper(new com.bralanix.privacy.DataBinderMapperImpl());
    addMapper(new com.app.message.DataBinderMapperImpl());
    addMapper(new com.app.wwc.DataBinderMapperImpl());
    addMapper(new com.bralanix.calendar.DataBinderMapperImpl());
    addMapper(new com.bralanix.bookhotdesk.DataBinderMapperImpl());
    addMapper(new com.app.event.DataBinderMapperImpl());
    addMapper(new com.bralanix.businessneed.DataBinderMapperImpl());
    addMapper(new com.app.feed.DataBinderMapperImpl());
    addMapper(new com.bralanix.invoice.DataBinderMapperImpl());
    addMapper(new com.bralanix.account_preview.DataBinderMapperImpl());
    addMapper(new com.app.user.DataBinderMapperImpl());
    addMapper(new com.bralanix.bookroom.DataBinderMapperImpl());
    addMapper(new com.bralanix.door.DataBinderMapperImpl());
    addMapper(new com.bralanix.keycard.DataBinderMapperImpl());
  }
}
