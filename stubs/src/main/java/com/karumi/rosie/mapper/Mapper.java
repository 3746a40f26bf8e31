// Stand-in for the Rosie library (com.karumi.rosie): base of the two-way model mappers.
package com.karumi.rosie.mapper;

public abstract class Mapper<T1, T2> {

    public abstract T2 map(T1 value);

    public abstract T1 reverseMap(T2 value);
}
