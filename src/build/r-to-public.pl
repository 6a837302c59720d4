#!/usr/bin/perl
# Derives aapt v1 pinning files from the hand-written R.java (the single source of truth for ids).
# Usage: perl r-to-public.pl R.java OUT_VALUES_DIR
# Writes OUT_VALUES_DIR/zz_public_from_R.xml (<public type name id>) and zz_ids_from_R.xml (<item type="id">:
# aapt v1 only counts an id as defined for <public> if it is declared in values, not just by @+id in a layout).
# aapt v1 also requires attr to be type 0x01 ("First type is not attr!"). If R.java has attr at 0xTT != 01,
# types 01 and TT are swapped in the public.xml given to aapt, and "01 TT" is printed on stdout: the caller
# must then swap them back in the built apk (ResTypeSwap.java) and in R.txt.
use strict; use warnings;
my ($rjava, $outdir) = @ARGV;
open(my $fh, '<', $rjava) or die "$rjava: $!";
my ($class, @res);
while (<$fh>) {
    if (/\bclass\s+(\w+)\s*\{/) { $class = $1; next; }
    next if !defined $class || $class eq 'R' || $class eq 'styleable';
    if (/\bpublic\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/) {
        my $v = $2 =~ /^0x/i ? hex($2) : $2;
        push @res, [$class, $1, $v];
    }
}
close $fh;
my %type_byte;
for (@res) {
    my ($t, $n, $v) = @$_;
    my $tb = ($v >> 16) & 0xff;
    die "r-to-public: $t/$n = $v is not a 0x7f package id\n" if ($v >> 24) != 0x7f;
    die "r-to-public: type $t uses type ids $type_byte{$t} and $tb\n" if exists $type_byte{$t} && $type_byte{$t} != $tb;
    $type_byte{$t} = $tb;
}
my @swap;
if (exists $type_byte{attr} && $type_byte{attr} != 1) { @swap = (1, $type_byte{attr}); }
elsif (!exists $type_byte{attr} && grep { $_ == 1 } values %type_byte) {
    die "r-to-public: a type other than attr is pinned to 0x01; aapt v1 needs attr there: pin an attr too\n";
}
sub aapt_id {
    my ($v) = @_;
    return $v unless @swap;
    my $tb = ($v >> 16) & 0xff;
    my $n = $tb == $swap[0] ? $swap[1] : $tb == $swap[1] ? $swap[0] : $tb;
    return ($v & 0xff00ffff) | ($n << 16);
}
open(my $p, '>', "$outdir/zz_public_from_R.xml") or die $!;
open(my $i, '>', "$outdir/zz_ids_from_R.xml") or die $!;
print $p "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from $rjava -->\n<resources>\n";
print $i "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from $rjava -->\n<resources>\n";
for (@res) {
    my ($t, $n, $v) = @$_;
    printf $p "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", $t, $n, aapt_id($v);
    print $i "    <item type=\"id\" name=\"$n\" />\n" if $t eq 'id';
}
print $p "</resources>\n"; print $i "</resources>\n";
close $p; close $i;
printf "%02x %02x\n", @swap if @swap;
