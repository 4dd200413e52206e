/*
 * Describes one GraphQL query that fetches a page of reservations for a company and turns the JSON
 * response into typed Java objects through the Apollo runtime. A caller builds the query with
 * Builder or the public constructor, which packs the six arguments into Variables. Apollo sends
 * queryDocument together with the output of Variables.marshaller(), then calls
 * responseFieldMapper() to read the reply. Reading runs top-down: Data.Mapper reads the
 * reservations object, Reservations.Mapper reads each list item, and Item.Mapper reads user,
 * location and conferenceRoom. Each response type also has a marshaller that writes the same
 * fields back in the same order, and each caches its toString and hashCode after the first call.
 */
package com.bralanix.account_preview.accounts;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.bralanix.account_preview.accounts.type.SortsAttributes;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data type and the wrapped type are both Data, so a response needs no wrapping step. The
 * Variables type carries the inputs that are sent with the query text.
 */
public final class ReservationQuery implements Query<ReservationQuery.Data, ReservationQuery.Data, ReservationQuery.Variables> {
    /**
     * name() returns this constant. The same text follows the query keyword in queryDocument, and
     * nothing here checks that the two agree.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ReservationQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced, so a given query object always sends the
     * same argument values.
     */
    private final ReservationQuery.Variables variables;

    /**
     * Every Input wrapper must be non-null, even for arguments the caller leaves out. An omitted
     * argument is passed as Input.absent(), as Builder does by default. companyUuid is a plain
     * String because the query declares it String! and it is always sent.
     */
    public ReservationQuery(Input<Integer> page, Input<Integer> pageSize,
            String companyUuid, Input<String> start, Input<String> end,
            Input<SortsAttributes> sorts) {
        // These checks reject only a null wrapper and do not look inside it. Whether an argument
        // is sent is decided later in Variables from the wrapper's defined flag.
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(pageSize, "pageSize == null");
        Utils.checkNotNull(companyUuid, "companyUuid == null");
        Utils.checkNotNull(start, "start == null");
        Utils.checkNotNull(end, "end == null");
        Utils.checkNotNull(sorts, "sorts == null");
        this.variables = new ReservationQuery.Variables(page, pageSize, companyUuid, start, end, sorts);
    }

    /**
     * The selection set here must match the $responseFields arrays of the nested types, field for
     * field, because the mappers read only the names listed in those arrays. A field added to this
     * text is read only after a matching array entry and constructor parameter are also added.
     */
    @Override
    public String queryDocument() {
        // __typename is requested at every level because each response type lists it as a
        // non-optional field and its constructor rejects a null value for it.
        return "query ReservationQuery($page: Int, $pageSize: Int, $companyUuid: String!, $start: String, $end: String, $sorts: SortsAttributes) {\n"
                + "  reservations(page: $page, pageSize: $pageSize, companyUuid: $companyUuid, start: $start, end: $end, sorts: $sorts) {\n"
                + "    __typename\n"
                + "    pageSize\n"
                + "    currentPage\n"
                + "    items {\n"
                + "      __typename\n"
                + "      uuid\n"
                + "      start\n"
                + "      finish\n"
                + "      credits\n"
                + "      user {\n"
                + "        __typename\n"
                + "        name\n"
                + "        uuid\n"
                + "      }\n"
                + "      location {\n"
                + "        __typename\n"
                + "        nameEn\n"
                + "        nameZhcn\n"
                + "      }\n"
                + "      conferenceRoom {\n"
                + "        __typename\n"
                + "        name\n"
                + "        imageUrl\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    /**
     * Returns a constant string. Nothing in this class computes it from queryDocument, so editing
     * the query text leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "2cd995934da6d1795445960c13241074bdd7a1d48da808f8626a40bec7fa2a1e";
    }

    /**
     * Each call returns a new Data.Mapper, which builds its own nested mappers as fields, so
     * separate calls share no mapper objects.
     */
    @Override
    public ResponseFieldMapper<ReservationQuery.Data> responseFieldMapper() {
        return new ReservationQuery.Data.Mapper();
    }

    /**
     * Data is already the type callers receive, so it is returned unchanged.
     */
    @Override
    public ReservationQuery.Data wrapData(ReservationQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Entry point for callers. The only value that must be set is companyUuid, which is checked in
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ReservationQuery.Variables variables() {
        return variables;
    }

    /**
     * Collects arguments one at a time. Setters may be called in any order and repeated, with the
     * last call winning. Any optional argument that is never set stays absent and is left out of
     * the request variables.
     */
    public static final class Builder {
        /**
         * Starts absent so that the page variable is omitted unless page(...) is called.
         */
        private Input<Integer> page = Input.absent();

        private Input<Integer> pageSize = Input.absent();

        /**
         * A plain String that starts as null. build() refuses to create a query until it has been
         * set.
         */
        private String companyUuid;

        private Input<String> start = Input.absent();

        private Input<String> end = Input.absent();

        private Input<SortsAttributes> sorts = Input.absent();

        Builder() {
        }

        /**
         * Replaces the absent default for page. A second call overwrites the value from the first.
         */
        public ReservationQuery.Builder page(Integer page) {
            this.page = Input.a(page);
            return this;
        }

        public ReservationQuery.Builder pageSize(Integer pageSize) {
            this.pageSize = Input.a(pageSize);
            return this;
        }

        public ReservationQuery.Builder end(String end) {
            this.end = Input.a(end);
            return this;
        }

        public ReservationQuery.Builder start(String start) {
            this.start = Input.a(start);
            return this;
        }

        /**
         * Stored directly, without a wrapper, because this argument is required rather than
         * optional.
         */
        public ReservationQuery.Builder companyUuid(String companyUuid) {
            this.companyUuid = companyUuid;
            return this;
        }

        public ReservationQuery.Builder sorts(SortsAttributes sorts) {
            this.sorts = Input.a(sorts);
            return this;
        }

        /**
         * Fails through Utils.checkNotNull when companyUuid was never set, so the error surfaces
         * here rather than when the query is sent. The optional fields need no check because they
         * start as absent rather than null.
         */
        public ReservationQuery build() {
            Utils.checkNotNull(companyUuid, "companyUuid == null");
            return new ReservationQuery(page, pageSize, companyUuid, start, end, sorts);
        }
    }

    /**
     * One reservation entry read from the items list. typename, uuid, start and finish are
     * required and checked in the constructor. credits and the three nested objects may be null.
     */
    public static class Item {
        public Item(String typename, String uuid,
                String start, String finish, String credits,
                User user, Location location,
                ConferenceRoom conferenceRoom) {
            // Each required field is checked just before it is assigned, so a null value throws
            // before the object can be used.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
            Utils.checkNotNull(start, "start == null");
            this.start = start;
            Utils.checkNotNull(finish, "finish == null");
            this.finish = finish;
            this.credits = credits;
            this.user = user;
            this.location = location;
            this.conferenceRoom = conferenceRoom;
        }

        final String typename;

        final String uuid;

        final String start;

        final String finish;

        /**
         * Kept as a String rather than a number. The array below declares it a nullable string
         * field.
         */
        final String credits;

        /**
         * Null when the response has no user. The marshaller, equals and hashCode each test for
         * null before they use it.
         */
        final User user;

        final Location location;

        final ConferenceRoom conferenceRoom;

        /**
         * Lazily filled cache of toString(). It is volatile so that a value written by one thread
         * is seen by others, and transient so that Java serialization leaves it out.
         */
        private transient volatile String $toString;

        /**
         * Memoized hash code. Its value is meaningful only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Set after $hashCode is stored. Because both fields are volatile, a thread that sees true
         * here also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public String getStart() {
            return this.start;
        }

        public String getFinish() {
            return this.finish;
        }

        public String getCredits() {
            return this.credits;
        }

        public User getUser() {
            return this.user;
        }

        public Location getLocation() {
            return this.location;
        }

        public ConferenceRoom getConferenceRoom() {
            return this.conferenceRoom;
        }

        /**
         * The index order here is the contract for the marshaller and the mapper below: indexes 0
         * to 7 map to typename, uuid, start, finish, credits, user, location and conferenceRoom.
         * The fourth argument is the optional flag, so false marks the four fields the constructor
         * rejects as null. Reordering entries without updating both users would swap fields or
         * pass a null into a required slot.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList()),
                ResponseField.forString("start", "start", null, false, Collections.emptyList()),
                ResponseField.forString("finish", "finish", null, false, Collections.emptyList()),
                ResponseField.forString("credits", "credits", null, true,
                        Collections.emptyList()),
                ResponseField.forObject("user", "user", null, true,
                        Collections.emptyList()),
                ResponseField.forObject("location", "location", null, true,
                        Collections.emptyList()),
                ResponseField.forObject("conferenceRoom", "conferenceRoom", null, true,
                        Collections.emptyList())};

        /**
         * Returns a callback instead of writing at once, and Apollo runs marshal later with its
         * own writer. Nested objects delegate to their own marshallers, and a null object is
         * written as a null value.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReservationQuery.Item.$responseFields[0], ReservationQuery.Item.this.typename);
                    writer.writeString(ReservationQuery.Item.$responseFields[1], ReservationQuery.Item.this.uuid);
                    writer.writeString(ReservationQuery.Item.$responseFields[2], ReservationQuery.Item.this.start);
                    writer.writeString(ReservationQuery.Item.$responseFields[3], ReservationQuery.Item.this.finish);
                    writer.writeString(ReservationQuery.Item.$responseFields[4], ReservationQuery.Item.this.credits);
                    writer.writeObject(ReservationQuery.Item.$responseFields[5], ReservationQuery.Item.this.user != null ? ReservationQuery.Item.this.user.marshaller() : null);
                    writer.writeObject(ReservationQuery.Item.$responseFields[6], ReservationQuery.Item.this.location != null ? ReservationQuery.Item.this.location.marshaller() : null);
                    writer.writeObject(ReservationQuery.Item.$responseFields[7], ReservationQuery.Item.this.conferenceRoom != null ? ReservationQuery.Item.this.conferenceRoom.marshaller() : null);
                }
            };
        }

        /**
         * The text is built on the first call and then reused, and all fields are final. Two
         * threads may both build it at the same time; they produce equal strings, so either write
         * leaves the same text.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this
                        .$toString = "Item{__typename=" + this.typename + ", uuid=" + this.uuid + ", start=" + this.start + ", finish=" + this.finish + ", credits=" + this.credits + ", user=" + this.user + ", location=" + this.location + ", conferenceRoom=" + this.conferenceRoom + "}";
            }
            return this.$toString;
        }

        /**
         * Required fields are compared directly because the constructor guarantees they are
         * non-null. Nullable fields are equal when both are null or when equals holds between
         * them. __typename takes part, so two items with the same uuid but a different typename
         * are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReservationQuery.Item) {
                ReservationQuery.Item that = (ReservationQuery.Item) o;
                return (this.typename.equals(that.typename) && this.uuid

                        .equals(that.uuid) && this.start
                        .equals(that.start) && this.finish

                        .equals(that.finish) && ((this.credits == null) ?

                        (that.credits == null) : this.credits
                        .equals(that.credits)) && ((this.user == null) ?

                        (that.user == null) : this.user
                        .equals(that.user)) && ((this.location == null) ?

                        (that.location == null) : this.location
                        .equals(that.location)) && ((this.conferenceRoom == null) ?

                        (that.conferenceRoom == null) : this.conferenceRoom
                        .equals(that.conferenceRoom)));
            }
            return false;
        }

        /**
         * Combines the fields in the same order as equals. For each field, the running value is
         * multiplied by 1000003 and then XORed with that field's hash, using 0 for a null field.
         * Starting from h = 1, the first multiply gives 1000003 before the typename hash is mixed
         * in. Int overflow in later steps wraps around. The result is stored once and returned on
         * later calls.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename

                        .hashCode();
                h *= 1000003;
                h ^= this.uuid

                        .hashCode();
                h *= 1000003;
                h ^= this.start

                        .hashCode();
                h *= 1000003;
                h ^= this.finish

                        .hashCode();
                h *= 1000003;
                h ^= (this.credits == null) ? 0 : this.credits.hashCode();
                h *= 1000003;
                h ^= (this.user == null) ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= (this.location == null) ? 0 : this.location.hashCode();
                h *= 1000003;
                h ^= (this.conferenceRoom == null) ? 0 : this.conferenceRoom.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one mapper for each nested type. These mappers are created with this mapper and
         * reused for every nested object it reads, so mapping many items builds no new nested
         * mappers per item.
         */
        public static final class Mapper implements ResponseFieldMapper<ReservationQuery.Item> {
            final ReservationQuery.User.Mapper userFieldMapper = new ReservationQuery.User.Mapper();

            final ReservationQuery.Location.Mapper locationFieldMapper = new ReservationQuery.Location.Mapper();

            final ReservationQuery.ConferenceRoom.Mapper conferenceRoomFieldMapper = new ReservationQuery.ConferenceRoom.Mapper();

            /**
             * Reads the fields in constructor argument order, using the indexes of the array. The
             * constructor then rejects a null typename, uuid, start or finish through
             * Utils.checkNotNull.
             */
            @Override
            public ReservationQuery.Item map(ResponseReader reader) {
                return new ReservationQuery.Item(reader
                        .readString(ReservationQuery.Item.$responseFields[0]), reader

                        .readString(ReservationQuery.Item.$responseFields[1]), reader

                        .readString(ReservationQuery.Item.$responseFields[2]), reader

                        .readString(ReservationQuery.Item.$responseFields[3]), reader

                        .readString(ReservationQuery.Item.$responseFields[4]), reader

                        .readObject(ReservationQuery.Item.$responseFields[5], new ResponseReader.ObjectReader<ReservationQuery.User>() {
                            // Called by the reader for the nested user object. It delegates to the
                            // shared userFieldMapper.
                            @Override
                            public ReservationQuery.User read(ResponseReader reader) {
                                return ReservationQuery.Item.Mapper.this.userFieldMapper.map(reader);
                            }
                        }), reader

                        .readObject(ReservationQuery.Item.$responseFields[6], new ResponseReader.ObjectReader<ReservationQuery.Location>() {
                            @Override
                            public ReservationQuery.Location read(ResponseReader reader) {
                                return ReservationQuery.Item.Mapper.this.locationFieldMapper.map(reader);
                            }
                        }), reader

                        .readObject(ReservationQuery.Item.$responseFields[7], new ResponseReader.ObjectReader<ReservationQuery.ConferenceRoom>() {
                            @Override
                            public ReservationQuery.ConferenceRoom read(ResponseReader reader) {
                                return ReservationQuery.Item.Mapper.this.conferenceRoomFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * One page of results: the page size and current page read from the response, plus the list of
     * items. items is required and never null after construction, so an empty page is an empty
     * list.
     */
    public static class Reservations {
        public Reservations(String typename, int pageSize, int currentPage,
                List<Item> items) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.pageSize = pageSize;
            this.currentPage = currentPage;
            Utils.checkNotNull(items, "items == null");
            this.items = items;
        }

        final String typename;

        /**
         * A primitive int, so the mapper must unbox the value it reads. The array marks both
         * counts as non-optional.
         */
        final int pageSize;

        final int currentPage;

        final List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public List<Item> getItems() {
            return this.items;
        }

        /**
         * The order again defines the indexes used by the marshaller and the Mapper: 0 is
         * typename, 1 is pageSize, 2 is currentPage and 3 is items.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forInt("pageSize", "pageSize", null, false, Collections
                        .emptyList()),
                ResponseField.forInt("currentPage", "currentPage", null, false, Collections
                        .emptyList()),
                ResponseField.forList("items", "items", null, false,
                        Collections.emptyList())};

        /**
         * The counts are boxed for writeInt. items is written through a list writer that passes
         * each Item's own marshaller to the item writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReservationQuery.Reservations.$responseFields[0], ReservationQuery.Reservations.this.typename);
                    writer.writeInt(ReservationQuery.Reservations.$responseFields[1], Integer.valueOf(ReservationQuery.Reservations.this.pageSize));
                    writer.writeInt(ReservationQuery.Reservations.$responseFields[2], Integer.valueOf(ReservationQuery.Reservations.this.currentPage));
                    writer.writeList(ReservationQuery.Reservations.$responseFields[3], ReservationQuery.Reservations.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast to Item elements. It receives only this
                            // object's items list, which is passed to writeList just above.
                            for (ReservationQuery.Item $item : (List<ReservationQuery.Item>) value)
                                listItemWriter.writeObject($item.marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this
                        .$toString = "Reservations{__typename=" + this.typename + ", pageSize=" + this.pageSize + ", currentPage=" + this.currentPage + ", items=" + this.items + "}";
            }
            return this.$toString;
        }

        /**
         * pageSize and currentPage are compared as primitives. items uses List.equals, so both the
         * element order and each Item's equals matter.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReservationQuery.Reservations) {
                ReservationQuery.Reservations that = (ReservationQuery.Reservations) o;
                return (this.typename.equals(that.typename) && this.pageSize == that.pageSize && this.currentPage == that.currentPage && this.items

                        .equals(that.items));
            }
            return false;
        }

        /**
         * Uses the same multiply-and-XOR scheme as Item, with the int counts mixed in directly.
         * For example, with pageSize 20, h is multiplied by 1000003 after the typename step and
         * then XORed with 20, which flips bits 2 and 4.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename

                        .hashCode();
                h *= 1000003;
                h ^= this.pageSize;
                h *= 1000003;
                h ^= this.currentPage;
                h *= 1000003;
                h ^= this.items

                        .hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * A single Item.Mapper serves every element of the items list.
         */
        public static final class Mapper implements ResponseFieldMapper<ReservationQuery.Reservations> {
            final ReservationQuery.Item.Mapper itemFieldMapper = new ReservationQuery.Item.Mapper();

            @Override
            public ReservationQuery.Reservations map(ResponseReader reader) {
                // The readInt results are unboxed with intValue() to fit the int constructor
                // parameters.
                return new ReservationQuery.Reservations(reader
                        .readString(ReservationQuery.Reservations.$responseFields[0]), reader

                        .readInt(ReservationQuery.Reservations.$responseFields[1]).intValue(), reader

                        .readInt(ReservationQuery.Reservations.$responseFields[2]).intValue(), reader

                        .readList(ReservationQuery.Reservations.$responseFields[3], new ResponseReader.ListReader<ReservationQuery.Item>() {
                            // Each list element is read as a nested object and mapped by the
                            // shared itemFieldMapper.
                            @Override
                            public ReservationQuery.Item read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<ReservationQuery.Item>() {
                                    @Override
                                    public ReservationQuery.Item read(ResponseReader reader) {
                                        return ReservationQuery.Reservations.Mapper.this.itemFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * Root of a response. Its single reservations field is declared optional, so a Data with null
     * reservations is valid, and every method below handles that case.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        public Data(ReservationQuery.Reservations reservations) {
            this.reservations = reservations;
        }


        final ReservationQuery.Reservations reservations;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ReservationQuery.Reservations getReservations() {
            return this.reservations;
        }

        // Every argument of the reservations field is bound to the operation variable of the same name.
        static final ResponseField[] $responseFields = {ResponseField.forObject("reservations", "reservations", (new UnmodifiableMapBuilder(6))

                .put("page", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "page").build()).put("pageSize", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "pageSize").build()).put("companyUuid", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "companyUuid").build()).put("start", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "start").build()).put("end", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "end").build()).put("sorts", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "sorts").build()).build(), true, Collections
                .emptyList())};

        /**
         * Writes the one root field. When reservations is null, null is written in place of a
         * nested marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(ReservationQuery.Data.$responseFields[0], ReservationQuery.Data.this.reservations != null ? ReservationQuery.Data.this.reservations.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this
                        .$toString = "Data{reservations=" + this.reservations + "}";
            }
            return this.$toString;
        }

        /**
         * Two Data objects that both have null reservations are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReservationQuery.Data) {
                ReservationQuery.Data that = (ReservationQuery.Data) o;
                return (this.reservations == null) ? (that.reservations == null) : this.reservations
                        .equals(that.reservations);
            }
            return false;
        }

        /**
         * With reservations null, h = 1 × 1000003 = 1000003, and XOR with 0 leaves it unchanged,
         * so every such Data hashes to 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (this.reservations == null) ? 0 : this.reservations.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * This mapper is handed to Apollo by responseFieldMapper(). It owns the
         * Reservations.Mapper, which in turn owns the Item.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ReservationQuery.Data> {
            final ReservationQuery.Reservations.Mapper reservationsFieldMapper = new ReservationQuery.Reservations.Mapper();

            @Override
            public ReservationQuery.Data map(ResponseReader reader) {
                return new ReservationQuery.Data(reader
                        .readObject(ReservationQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<ReservationQuery.Reservations>() {
                            @Override
                            public ReservationQuery.Reservations read(ResponseReader reader) {
                                return ReservationQuery.Data.Mapper.this.reservationsFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * Holds the query arguments in two forms that the constructor keeps in step. The Input fields
     * are used by marshaller() to write the request. valueMap is a name-to-value view returned by
     * valueMap().
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so keys appear as page, pageSize, companyUuid,
         * start, end and sorts, skipping any that are not defined. It is transient, so Java
         * serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Has no access modifier, so code outside this package obtains Variables through
         * ReservationQuery. For example, the public constructor given "c1" for companyUuid and
         * Input.absent() for every other argument yields a valueMap of {companyUuid=c1} only.
         */
        Variables(Input<Integer> page, Input<Integer> pageSize, String companyUuid, Input<String> start, Input<String> end, Input<SortsAttributes> sorts) {
            this.page = page;
            this.pageSize = pageSize;
            this.companyUuid = companyUuid;
            this.start = start;
            this.end = end;
            this.sorts = sorts;
            // Optional inputs are only included when they were explicitly set.
            if (page.defined)
                this.valueMap.put("page", page.value);
            if (pageSize.defined)
                this.valueMap.put("pageSize", pageSize.value);
            // companyUuid is always put in the map, matching its String! declaration in the query
            // text.
            this.valueMap.put("companyUuid", companyUuid);
            if (start.defined)
                this.valueMap.put("start", start.value);
            if (end.defined)
                this.valueMap.put("end", end.value);
            if (sorts.defined)
                this.valueMap.put("sorts", sorts.value);
        }

        private final Input<Integer> page;

        private final Input<Integer> pageSize;

        private final String companyUuid;

        private final Input<String> start;

        private final Input<String> end;

        private final Input<SortsAttributes> sorts;

        /**
         * Writes in the same order and with the same defined checks as the constructor, so the
         * written request and valueMap name the same variables. A defined input is passed to the
         * writer even when its value is null, which differs from leaving the input absent.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (ReservationQuery.Variables.this.page.defined)
                        writer.writeInt("page", (Integer) ReservationQuery.Variables.this.page.value);
                    if (ReservationQuery.Variables.this.pageSize.defined)
                        writer.writeInt("pageSize", (Integer) ReservationQuery.Variables.this.pageSize.value);
                    writer.writeString("companyUuid", ReservationQuery.Variables.this.companyUuid);
                    if (ReservationQuery.Variables.this.start.defined)
                        writer.writeString("start", (String) ReservationQuery.Variables.this.start.value);
                    if (ReservationQuery.Variables.this.end.defined)
                        writer.writeString("end", (String) ReservationQuery.Variables.this.end.value);
                    // sorts is an input object, so it is written through its own marshaller. A
                    // defined null value is passed to writeObject as null.
                    if (ReservationQuery.Variables.this.sorts.defined)
                        writer.writeObject("sorts", (ReservationQuery.Variables.this.sorts.value != null) ? ((SortsAttributes) ReservationQuery.Variables.this.sorts.value).marshaller() : null);
                }
            };
        }

        /**
         * Read-only view of the internal map, so callers cannot add or remove variables through
         * it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Person attached to a reservation. uuid is required and checked; name may be null.
     */
    public static class User {
        public User(String typename, String name, String uuid) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
        }

        final String typename;

        final String name;

        final String uuid;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public String getName() {
            return this.name;
        }

        /**
         * Indexes 0 to 2 are typename, name and uuid, and both the marshaller and the Mapper use
         * them. Only name is optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("uuid", "uuid", null, false,
                        Collections.emptyList())};

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReservationQuery.User.$responseFields[0], ReservationQuery.User.this.typename);
                    writer.writeString(ReservationQuery.User.$responseFields[1], ReservationQuery.User.this.name);
                    writer.writeString(ReservationQuery.User.$responseFields[2], ReservationQuery.User.this.uuid);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this
                        .$toString = "User{__typename=" + this.typename + ", name=" + this.name + ", uuid=" + this.uuid + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReservationQuery.User) {
                ReservationQuery.User that = (ReservationQuery.User) o;
                // name is the only field compared with a null-aware test; typename and uuid are
                // compared directly because the constructor forbids null for them.
                return (this.typename.equals(that.typename) && ((this.name == null) ?

                        (that.name == null) : this.name
                        .equals(that.name)) && this.uuid

                        .equals(that.uuid));
            }
            return false;
        }

        /**
         * With name null, its step only multiplies by 1000003 and XORs 0, so the result depends on
         * typename and uuid alone.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename

                        .hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.uuid

                        .hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Has no nested mappers because User holds only strings. It reads the three fields in
         * array order into the constructor, which throws through checkNotNull when typename or
         * uuid is missing.
         */
        public static final class Mapper implements ResponseFieldMapper<ReservationQuery.User> {
            @Override
            public ReservationQuery.User map(ResponseReader reader) {
                return new ReservationQuery.User(reader

                        .readString(ReservationQuery.User.$responseFields[0]), reader

                        .readString(ReservationQuery.User.$responseFields[1]), reader

                        .readString(ReservationQuery.User.$responseFields[2]));
            }
        }
    }

    /**
     * Location of a reservation with two name strings, nameEn and nameZhcn, both nullable. Only
     * typename is checked.
     */
    public static class Location {
        public Location(String typename, String nameEn,
                String nameZhcn) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.nameEn = nameEn;
            this.nameZhcn = nameZhcn;
        }


        final String typename;

        final String nameEn;

        final String nameZhcn;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public String getNameEn() {
            return this.nameEn;
        }

        public String getNameZhcn() {
            return this.nameZhcn;
        }

        /**
         * Indexes 0 to 2 are typename, nameEn and nameZhcn, in the same order used by the
         * marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("nameEn", "nameEn", null, true, Collections.emptyList()),
                ResponseField.forString("nameZhcn", "nameZhcn", null, true,
                        Collections.emptyList())};

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReservationQuery.Location.$responseFields[0], ReservationQuery.Location.this.typename);
                    writer.writeString(ReservationQuery.Location.$responseFields[1], ReservationQuery.Location.this.nameEn);
                    writer.writeString(ReservationQuery.Location.$responseFields[2], ReservationQuery.Location.this.nameZhcn);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this
                        .$toString = "Location{__typename=" + this.typename + ", nameEn=" + this.nameEn + ", nameZhcn=" + this.nameZhcn + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            // A Location whose two names are both null equals another Location with both names
            // null and the same typename.
            if (o instanceof ReservationQuery.Location) {
                ReservationQuery.Location that = (ReservationQuery.Location) o;
                return (this.typename.equals(that.typename) && ((this.nameEn == null) ?

                        (that.nameEn == null) : this.nameEn
                        .equals(that.nameEn)) && ((this.nameZhcn == null) ?

                        (that.nameZhcn == null) : this.nameZhcn
                        .equals(that.nameZhcn)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename

                        .hashCode();
                h *= 1000003;
                h ^= (this.nameEn == null) ? 0 : this.nameEn.hashCode();
                h *= 1000003;
                h ^= (this.nameZhcn == null) ? 0 : this.nameZhcn.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the three strings by array index. A missing typename makes the constructor throw,
         * while missing names are stored as null.
         */
        public static final class Mapper implements ResponseFieldMapper<ReservationQuery.Location> {
            @Override
            public ReservationQuery.Location map(ResponseReader reader) {
                return new ReservationQuery.Location(reader

                        .readString(ReservationQuery.Location.$responseFields[0]), reader

                        .readString(ReservationQuery.Location.$responseFields[1]), reader

                        .readString(ReservationQuery.Location.$responseFields[2]));
            }
        }
    }

    /**
     * Room booked by a reservation. name and imageUrl may be null and are kept as plain strings;
     * imageUrl is neither parsed nor checked.
     */
    public static class ConferenceRoom {
        public ConferenceRoom(String typename, String name,
                String imageUrl) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.imageUrl = imageUrl;
        }


        final String typename;

        final String name;

        final String imageUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public String getName() {
            return this.name;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        /**
         * Indexes 0 to 2 are typename, name and imageUrl, shared by the marshaller and the Mapper;
         * only typename is non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("imageUrl", "imageUrl", null, true,
                        Collections.emptyList())};

        /**
         * Writes the three strings in array order, passing a null name or imageUrl straight to the
         * writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ReservationQuery.ConferenceRoom.$responseFields[0], ReservationQuery.ConferenceRoom.this.typename);
                    writer.writeString(ReservationQuery.ConferenceRoom.$responseFields[1], ReservationQuery.ConferenceRoom.this.name);
                    writer.writeString(ReservationQuery.ConferenceRoom.$responseFields[2], ReservationQuery.ConferenceRoom.this.imageUrl);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this
                        .$toString = "ConferenceRoom{__typename=" + this.typename + ", name=" + this.name + ", imageUrl=" + this.imageUrl + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReservationQuery.ConferenceRoom) {
                ReservationQuery.ConferenceRoom that = (ReservationQuery.ConferenceRoom) o;
                return (this.typename.equals(that.typename) && ((this.name == null) ?

                        (that.name == null) : this.name
                        .equals(that.name)) && ((this.imageUrl == null) ?

                        (that.imageUrl == null) : this.imageUrl
                        .equals(that.imageUrl)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With name and imageUrl null, the last two steps only multiply by 1000003 and XOR 0,
            // so such rooms differ in hash only through typename.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename

                        .hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads typename, name and imageUrl by index. Only a null typename is rejected, through
         * the constructor's check.
         */
        public static final class Mapper implements ResponseFieldMapper<ReservationQuery.ConferenceRoom> {
            @Override
            public ReservationQuery.ConferenceRoom map(ResponseReader reader) {
                return new ReservationQuery.ConferenceRoom(reader

                        .readString(ReservationQuery.ConferenceRoom.$responseFields[0]), reader

                        .readString(ReservationQuery.ConferenceRoom.$responseFields[1]), reader

                        .readString(ReservationQuery.ConferenceRoom.$responseFields[2]));
            }
        }
    }
}
