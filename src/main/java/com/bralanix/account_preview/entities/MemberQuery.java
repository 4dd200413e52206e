/*
 * Declares a GraphQL query for the Apollo client that fetches one member by a required uuid, with
 * the member's companies and each company's locations, together with the typed objects the
 * response is parsed into. A caller builds it with the constructor or with Builder, and Variables
 * carries the uuid to the runtime under the key that the query text names as $uuid. To parse a
 * response, the runtime calls responseFieldMapper, and the mappers then nest in a chain:
 * Data.Mapper hands off to Member.Mapper, then to Company.Mapper, then to Location.Mapper. Each
 * mapper reads its fields by index from its class's fields array and builds an immutable object.
 * The marshallers go the other way, writing the same fields in the same index order, and each
 * model class computes toString and hashCode once and keeps the result.
 */
package com.bralanix.account_preview.entities;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MemberQuery implements Query<MemberQuery.Data, MemberQuery.Data, MemberQuery.Variables> {
  /**
   * Shared constant returned by name(), so every instance reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "MemberQuery";
    }
  };

  private final MemberQuery.Variables variables;

  /**
   * Null is rejected here, so every query built by the constructor or by Builder.build carries a
   * non-null uuid, and Variables never holds null.
   */
  public MemberQuery(String uuid) {
    Utils.checkNotNull(uuid, "uuid == null");
    variables = new MemberQuery.Variables(uuid);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // Fixed identifier the runtime can send in place of the full query text; it is returned
    // unchanged for every instance.
    return "aad8ff221c96600e9ed45142e1fa6870ef59c041ead1851ee22b44257a1a31f2";
  }

  @Override
  public String queryDocument() {
    // The selection set here must match the fields arrays of the nested classes. Each level asks
    // for __typename first, which is why index 0 of every fields array is __typename and why the
    // mappers read it first.
    return "query MemberQuery($uuid: String!) {\n"
        + "  member(uuid: $uuid) {\n"
        + "    __typename\n"
        + "    uuid\n"
        + "    name\n"
        + "    companies {\n"
        + "      __typename\n"
        + "      uuid\n"
        + "      name\n"
        + "      shortCode\n"
        + "      locations {\n"
        + "        __typename\n"
        + "        chineseName\n"
        + "        name\n"
        + "        uuid\n"
        + "        features\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public MemberQuery.Data wrapData(MemberQuery.Data data) {
    // Identity, because this query's raw data type and its wrapped data type are both Data.
    return data;
  }

  @Override
  public ResponseFieldMapper<MemberQuery.Data> responseFieldMapper() {
    // Entry point for parsing. A new Data.Mapper is built on each call, and it creates its nested
    // mappers once, in its own fields.
    return new MemberQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public MemberQuery.Variables variables() {
    return variables;
  }


  public static class Location {
    /**
     * Each entry's index is the position used by marshaller() and Mapper.map. The fourth argument
     * marks a field optional: here only chineseName is true, and this matches the constructor,
     * which leaves chineseName unchecked and rejects null for the other fields.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("chineseName", "chineseName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("features", "features", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String chineseName;

    final String name;

    final String uuid;

    final List<String> features;

    /**
     * Caches filled lazily by toString and hashCode. They are transient so they are not
     * serialized, and volatile so a value written by one thread is seen by the others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Fails on a null __typename, name, uuid or features list; chineseName may be null.
     */
    public Location(String typename, String chineseName, String name,
        String uuid, List<String> features) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.chineseName = chineseName;
      this.name = Utils.checkNotNull(name, "name == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.features = Utils.checkNotNull(features, "features == null");
    }

    public String getName() {
      return name;
    }

    public String getUuid() {
      return uuid;
    }

    public List<String> getFeatures() {
      return features;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same index order in which Mapper.map reads them.
          writer.writeString(fields[0], Location.this.typename);
          writer.writeString(fields[1], Location.this.chineseName);
          writer.writeString(fields[2], Location.this.name);
          writer.writeString(fields[3], Location.this.uuid);
          writer.writeList(fields[4], Location.this.features, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes a raw List, so the cast gives back the String element type of
              // features.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same moment. Since every field is final, they
      // produce equal strings, so the race only repeats work.
      if (cachedToString == null) {
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "chineseName=" + chineseName + ", "
          + "name=" + name + ", "
          + "uuid=" + uuid + ", "
          + "features=" + features
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Only chineseName needs a null-safe comparison; the constructor guarantees the other
        // fields are non-null.
        return this.typename.equals(that.typename)
         && ((this.chineseName == null) ? (that.chineseName == null) : this.chineseName.equals(that.chineseName))
         && this.name.equals(that.name)
         && this.uuid.equals(that.uuid)
         && this.features.equals(that.features);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over each field in a fixed order. For example, after the first field h
      // is 1000003 ^ typename.hashCode(), which is then multiplied again before the next XOR, and
      // int overflow simply wraps around. A null chineseName adds 0.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (chineseName == null) ? 0 : chineseName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= features.hashCode();
        // The cached value is stored before the volatile flag is set, so a thread that sees the
        // flag as true also sees the stored hash.
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // Values are read by index, in the order of the fields array. A required field that comes
        // back null reaches the constructor and fails there.
        final String typename = reader.readString(fields[0]);
        final String chineseName = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        final String uuid = reader.readString(fields[3]);
        // Reads each list item as a plain string to build features.
        final List<String> features = reader.readList(fields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Location(typename, chineseName, name, uuid, features);
      }
    }
  }

  public static class Company {
    /**
     * Here locations is the optional field, so a company can arrive without a list, while
     * shortCode and the other strings are required.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("shortCode", "shortCode", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("locations", "locations", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String name;

    final String shortCode;

    final List<Location> locations;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Company(String typename, String uuid, String name,
        String shortCode, List<Location> locations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.shortCode = Utils.checkNotNull(shortCode, "shortCode == null");
      // Left unchecked to match the optional flag on locations, so getLocations may return null.
      this.locations = locations;
    }

    public String getName() {
      return name;
    }

    public String getShortCode() {
      return shortCode;
    }

    public String getUuid() {
      return uuid;
    }

    public List<Location> getLocations() {
      return locations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Company.this.typename);
          writer.writeString(fields[1], Company.this.uuid);
          writer.writeString(fields[2], Company.this.name);
          writer.writeString(fields[3], Company.this.shortCode);
          // Each Location is written as a nested object through its own marshaller, so the
          // Location fields are written in that class's order.
          writer.writeList(fields[4], Company.this.locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Location $item : (List<Location>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Company{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "name=" + name + ", "
          + "shortCode=" + shortCode + ", "
          + "locations=" + locations
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company) {
        Company that = (Company) o;
        // The nullable locations list is compared null-safely; the strings are non-null by
        // construction.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.name.equals(that.name)
         && this.shortCode.equals(that.shortCode)
         && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortCode.hashCode();
        h *= 1000003;
        // A null locations list adds 0, so it hashes the same as any list whose hashCode is 0.
        h ^= (locations == null) ? 0 : locations.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      /**
       * One Location.Mapper is reused for every location that this Company.Mapper parses.
       */
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Company map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String uuid = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        final String shortCode = reader.readString(fields[3]);
        // Each list item is a nested object, so it is read with readObject and passed to the
        // shared Location.Mapper.
        final List<Location> locations = reader.readList(fields[4], new ResponseReader.ListReader<Location>() {
          @Override
          public Location read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Location>() {
              @Override
              public Location read(ResponseReader reader) {
                return locationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Company(typename, uuid, name, shortCode, locations);
      }
    }
  }

  public static class Member {
    /**
     * As in Company, only the list field (companies) is optional, and __typename, uuid and name
     * must be present.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("companies", "companies", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String name;

    final List<Company> companies;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Member(String typename, String uuid, String name,
        List<Company> companies) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // No null check, matching the optional flag on companies, so getCompanies may return null.
      this.companies = companies;
    }

    public List<Company> getCompanies() {
      return companies;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Member.this.typename);
          writer.writeString(fields[1], Member.this.uuid);
          writer.writeString(fields[2], Member.this.name);
          // Each Company goes through its own marshaller, which in turn writes its locations.
          writer.writeList(fields[3], Member.this.companies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Company $item : (List<Company>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Member{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "name=" + name + ", "
          + "companies=" + companies
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Member) {
        Member that = (Member) o;
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.name.equals(that.name)
         && ((this.companies == null) ? (that.companies == null) : this.companies.equals(that.companies));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null companies list adds 0 to the hash.
        h ^= (companies == null) ? 0 : companies.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Member> {
      /**
       * One Company.Mapper, with its own Location.Mapper inside, is reused for all companies in a
       * response.
       */
      final Company.Mapper companyFieldMapper = new Company.Mapper();

      @Override
      public Member map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String uuid = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        final List<Company> companies = reader.readList(fields[3], new ResponseReader.ListReader<Company>() {
          @Override
          public Company read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Company>() {
              @Override
              public Company read(ResponseReader reader) {
                return companyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Member(typename, uuid, name, companies);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the member field's uuid argument to the query variable named uuid:
     * the kind "Variable" plus variableName tell the runtime to take the value from Variables
     * rather than from a literal. The field is marked optional, so member may be null.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("member", "member", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uuid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "uuid")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Member member;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Data(Member member) {
      // No null check, so a response without a member still produces a Data whose getMember
      // returns null.
      this.member = member;
    }

    public Member getMember() {
      return member;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null member is written as a null object; member.marshaller() is called only when a
          // member exists.
          writer.writeObject(fields[0], member != null ? member.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "member=" + member
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null members are equal.
        return ((this.member == null) ? (that.member == null) : this.member.equals(that.member));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // The hash is 1000003 ^ member.hashCode(), or just 1000003 when member is null.
        h ^= (member == null) ? 0 : member.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Member.Mapper memberFieldMapper = new Member.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The member object is read through an ObjectReader and passed to the Member.Mapper
        // created once with this mapper, which parses the whole tree below it.
        final Member member = reader.readObject(fields[0], new ResponseReader.ObjectReader<Member>() {
          @Override
          public Member read(ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });
        return new Data(member);
      }
    }
  }


  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps entries in insertion order. It is filled only in the constructor, and
     * since it is transient it is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String uuid;

    /**
     * Package-private and does no null check of its own; within this class it is only reached from
     * the MemberQuery constructor, which has already checked uuid.
     */
    Variables(String uuid) {
      this.uuid = uuid;
      this.valueMap.put("uuid", uuid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables in the stored map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "uuid" must match the variable name $uuid in queryDocument and the
          // variableName in Data.fields.
          writer.writeString("uuid", uuid);
        }
      };
    }
  }

  /**
   * Mutable and not shared: setUuid may be called any number of times, and the last value wins
   * when build runs.
   */
  public static final class Builder {
    private String uuid;

    Builder() {
    }

    public Builder setUuid(String uuid) {
      this.uuid = uuid;
      // Returns this so calls can be chained, as in builder().setUuid(id).build().
      return this;
    }

    public MemberQuery build() {
      // Checks uuid before calling the constructor, which checks it again, so a missing uuid fails
      // with the same "uuid == null" message either way.
      Utils.checkNotNull(uuid, "uuid == null");
      return new MemberQuery(uuid);
    }
  }
}
